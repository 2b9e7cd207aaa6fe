/*
 * States of the pull-to-refresh gesture, from idle through pulling, release and refreshing.
 */
package fr.pcsoft.wdjava.ui.refresh;

/**
 * États du tirer-pour-rafraîchir.
 */
enum PullState
{
	RESET,
	PULL_TO_REFRESH,
	RELEASE_TO_REFRESH,
	REFRESHING,
	MANUAL_REFRESHING
}
