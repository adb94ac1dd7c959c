/*
 * Declares an empty interface with no methods for callers to implement.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface BookTableAPI {
}
