/*
 * Reflection helpers: loading a class by name, passing a class through unchanged, and opening its
 * no-argument constructor.
 */
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Constructor;

/**
 * Accès par réflexion aux classes générées.
 */
public final class ReflectionUtils
{
	public static Class<?> loadClass(String pNom) throws ClassNotFoundException
	{
		return Class.forName(pNom);
	}

	public static Class<?> resolveClass(Class<?> pClasse)
	{
		return pClasse;
	}

	public static Constructor<?> getDefaultConstructor(Class<?> pClasse) throws NoSuchMethodException
	{
		Constructor<?> constructeur = pClasse.getDeclaredConstructor();
		// Turning off access checks lets a private or protected no-argument constructor be
		// invoked. A class without one throws NoSuchMethodException first.
		constructeur.setAccessible(true);
		return constructeur;
	}
}
