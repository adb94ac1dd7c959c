/*
 * Declares no methods, so implementing it adds no calls or obligations.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface UserProfileAPI {
}
