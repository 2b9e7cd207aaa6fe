package fr.pcsoft.wdjava.core.poo;

/**
 * Marque les instances de classes WL (sérialisées par référence en XML).
 */
public interface ClassInstance
{
}
