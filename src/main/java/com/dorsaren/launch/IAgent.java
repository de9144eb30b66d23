/*
 * Declares the exit, more-games, order, config and music calls that an agent answers for Bridge.
 */
package com.dorsaren.launch;

/**
 * The Java side's answers to the game's calls, which Bridge hands on to the agent set with
 * Bridge.SetAgent.
 */
public interface IAgent {
	void Exit();

	void ExitWithUI();

	void MoreGame();

	void Order(String code, OrderResult result);

	Config GetConfig();

	Boolean IsMusicEnable();
}
