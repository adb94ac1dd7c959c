/*
 * Declares a class with no members, state or behavior.
 */
package com.example.locatontracking.ViewModels

class RestaurantsViewModel {
}
