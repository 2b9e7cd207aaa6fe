/*
 * Snaps the released header to its standard height, enters REFRESHING, and makes RESET come at
 * least 500 ms after that switch began.
 */
package fr.pcsoft.wdjava.ui.refresh;

import fr.pcsoft.wdjava.thread.MainHandler;

/**
 * Tache lancé lors du relâchement du header pour rétractation de celui ci.
 */
final class PullResetTask implements Runnable
  {
  final PullToRefreshLayout layout;

  PullResetTask(PullToRefreshLayout owner)
    {
    layout=owner;
    }


  @Override
  public final void run()
    {
    layout.applyHeight(layout.header.getStandardViewHeight());
    long duration=System.currentTimeMillis();
    layout.setState(PullState.REFRESHING);
    duration=System.currentTimeMillis()-duration;
    // If setState took 120 ms, DelayedStateReset resets 380 ms later; at 500 ms or more the reset
    // happens here unless the state moved on.
    if (duration<500)
      {
      MainHandler.getHandler().postDelayed(new DelayedStateReset(this),500-duration);
      }
    else if (layout.state==PullState.REFRESHING)
      {
      layout.setState(PullState.RESET);
      }
    }
  }
