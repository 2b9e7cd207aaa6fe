/*
 * Runnable that calls ScrollHost.setVisible(false) when it runs.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

final class DelayedHideTask implements Runnable
{
	@Override
	public final void run()
	{
		ScrollHost.setVisible(false);
	}

}
