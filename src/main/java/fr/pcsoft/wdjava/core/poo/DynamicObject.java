package fr.pcsoft.wdjava.core.poo;

/**
 * Marque les objets dynamiques WL, qui peuvent ne pas être alloués.
 */
public interface DynamicObject
{
}
