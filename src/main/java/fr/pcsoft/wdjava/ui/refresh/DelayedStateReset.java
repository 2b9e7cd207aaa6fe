/*
 * Ends a refresh after a delay by moving the layout to RESET, but only while it is still
 * REFRESHING.
 */
package fr.pcsoft.wdjava.ui.refresh;

final class DelayedStateReset implements Runnable
  {
  final PullResetTask task;
  DelayedStateReset(PullResetTask resetTask)
    {
    task=resetTask;
    }
    
  @Override
  public final void run()
    {
    if (task.layout.state==PullState.REFRESHING)
      {
      task.layout.setState(PullState.RESET);
      }
    }
  }
