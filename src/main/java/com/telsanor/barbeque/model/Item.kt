/*
 * Describes a menu item with its prices, options, tags and promotion text, and converts it into an
 * ItemX through a companion helper.
 */
package com.telsanor.barbeque.model

data class Item(
	val avilability: String,
	val cms_offer_id: String,
	val customize: String,
	val customize_price: Boolean,
	val description_items: List<String>,
	val food_type: String,
	val item_code: String,
	val item_desc: String,
	val item_image_path: String,
	val item_name: String,
	val item_price: Double,
	val item_seq: String,
	var item_tag: String,
	val level: String,
	val options: List<Option>,
	val original_price: Double,
	val promotion_message: String?,
	var item_type: String = "",
) {

	companion object {
		/**
		 * Passes fields to ItemX by position, so their order must match ItemX's parameter order;
		 * item_type is not carried over, and a null promotion_message becomes an empty string.
		 */
		fun ItemToItemX(itemX : Item): ItemX {
			return ItemX(
				itemX.avilability ,
				itemX.cms_offer_id ,
				itemX.customize,
				itemX.customize_price,
				itemX.description_items,
				itemX.food_type ,
				itemX.item_code,
				itemX.item_desc,
				itemX.item_image_path,
				itemX.item_name,
				itemX.item_price,
				itemX.item_seq,
				itemX.item_tag,
				itemX.level,
				itemX.options,
				itemX.original_price,
				itemX.promotion_message?:""
			)
		}
	}
}
