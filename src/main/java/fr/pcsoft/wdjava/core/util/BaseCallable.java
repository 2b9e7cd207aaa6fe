package fr.pcsoft.wdjava.core.util;

import java.util.concurrent.Callable;

/**
 * Tâche qui rend un résultat sans exception contrôlée.
 */
public abstract class BaseCallable implements Callable<Object>
{
	@Override
	public abstract Object call();
}
