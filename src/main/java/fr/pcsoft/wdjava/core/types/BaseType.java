package fr.pcsoft.wdjava.core.types;

/**
 * Base des types du framework qui ne sont pas des valeurs WL.
 */
public abstract class BaseType
{
}
