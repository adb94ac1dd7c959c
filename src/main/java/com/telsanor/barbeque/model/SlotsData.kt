/*
 * Pairs a preferred branch with a list of nearby branches under snake_case JSON keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class SlotsData(
    @SerializedName("near_by_branches") val nearByBranches: List<Branch>,
    @SerializedName("preferred_branch") val branch: Branch
)
