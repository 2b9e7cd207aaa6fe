/*
 * Launch hook: init builds the project through GWDPGEOTRACKER.startApp, then run starts it through
 * the shared static instance.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class GWDPGEOTRACKER$WDLanceur extends WDAbstractLanceur
{
    /**
     * {@inheritDoc}
     */
    @Override
    public void init()
    {
        GWDPGEOTRACKER.startApp(null);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void run()
    {
        GWDPGEOTRACKER.instance.lancerProjet();
    }
}
