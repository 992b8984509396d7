/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.calrotra.mobpaylib.api.service;

public class Empty {
}
