/*
 * Empty interface that declares no methods.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface PromotionsAPI {
}
