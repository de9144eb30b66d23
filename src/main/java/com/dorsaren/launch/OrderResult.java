/*
 * Three outcomes of an order (success, failure and cancel), each told with the paycode.
 */
package com.dorsaren.launch;

/**
 * The game hands one in with each order and hears the order's end through it, with the paycode.
 */
public interface OrderResult {
	void OnSuccess(String code);

	void OnFail(String code);

	void OnCancle(String code);
}
