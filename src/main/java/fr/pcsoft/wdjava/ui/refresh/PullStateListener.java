/*
 * Told of each new state after the layout has switched to it.
 */
package fr.pcsoft.wdjava.ui.refresh;

public interface PullStateListener
  {
  void onStateChanged(PullState pState);
  }
