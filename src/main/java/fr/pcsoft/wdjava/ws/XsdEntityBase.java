package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.schema.XsdSchema;
import fr.pcsoft.wdjava.ws.schema.element.XsdElement;

/**
 * Classe de base permettant de créer des fils de noeuds xml sans connaitre dynamiquement leurs noms (lors d'une
 * boucle). Pour l'instant, les exposent ces fils en tant que listes uniquement (à la carte).
 */
abstract class XsdEntityBase
  extends WDWSEntiteXSD
  implements IWDCollection
  {
  XsdEntityBase(XsdSchema pOwner,XsdElement pContext)
    {
    super(pOwner,pContext);
    }

  public abstract void setItems(IWDCollection pValues);

  @Override
  public final WSElement findElement(String pName)
    {
    return super.lookupElement(pName);
    }

  @Override
  public WDObjet getType()
    {
    return super.getXsdType();
    }
  }
