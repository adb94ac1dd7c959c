/*
 * Groups four non-null safety and hygiene sections into one value: banner, emergency info, summary
 * and temperature checks.
 */
package com.telsanor.barbeque.model

data class SafetyCheckModel(
    val safety_and_hygiene_banner: SafetyAndHygieneBanner,
    val safety_and_hygiene_emergency_info: SafetyAndHygieneEmergencyInfo,
    val safety_and_hygiene_summary: SafetyAndHygieneSummary,
    val safety_and_hygiene_temperature_checks: SafetyAndHygieneTemperatureChecks
)
