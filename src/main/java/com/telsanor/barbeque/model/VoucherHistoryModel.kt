/*
 * Holds one page of voucher history: its items, its filters and the paging counts.
 */
package com.telsanor.barbeque.model

data class VoucherHistoryModel(

	val content: List<Content>,
	val filters: Filters,
	val page_number: Int,
	val page_size: Int,
	val total_elements: Int
)
