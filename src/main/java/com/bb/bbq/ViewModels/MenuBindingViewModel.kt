/*
 * Declares a class with no members, state or behavior.
 */
package com.bb.bbq.ViewModels

class MenuBindingViewModel {
}
