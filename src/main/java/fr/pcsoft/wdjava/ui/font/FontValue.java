package fr.pcsoft.wdjava.ui.font;

/**
 * Police d'un style.
 */
public class FontValue
{
}
