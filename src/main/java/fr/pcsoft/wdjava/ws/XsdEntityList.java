package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.schema.XsdSchema;
import fr.pcsoft.wdjava.ws.schema.element.XsdElement;
import fr.pcsoft.wdjava.ws.value.ListNode;
import fr.pcsoft.wdjava.ws.value.ValueNode;

import java.lang.ref.SoftReference;

/**
 * Classe spécifique permettant de gérer les entités xml de type collection.
 */
final class XsdEntityList
  extends XsdEntityBase
  {
  final WDWSEntiteXSD owner;
  final XsdElement context;
  
  // Les données : une liste de fils pour le moment (ils partagent leur nom)
  private ListNode entries;

  // La liste des éléments pour le moment créé
  private SoftReference<WDWSEntiteXSD>[] cache=null;

  XsdEntityList(WDWSEntiteXSD pOwner, XsdSchema pSchema,XsdElement pElement,XsdElement pItemElement)
    {
    super(pSchema,pElement);
    owner=pOwner;
    context=pItemElement;
    entries=(ListNode)owner.node;
    }

  @Override
  public final int callMethod(int vIdentifiantMethode,WDObjet[] vTabParametre)
    {
    WDErreurManager.raise(new String[]{});
    return 0;
    }

  @Override
  public final int addItem(WDObjet pItem)
    {
    WDWSEntiteXSD vEntite;
    if (pItem==null)
      {
      vEntite=new WDWSEntiteXSD(owner.schema,context);
      }
    else
      {
      // L'élément est de type entité XML watdev : la branche est déjà crée, on ajoute simplement une nouvelle valeur
      vEntite=pItem.checkType(WDWSEntiteXSD.class);
      if (vEntite==null || ! vEntite.element.getType().isCompatible(context.getType()))
        {
        final String vNomType=vEntite!=null?vEntite.element.getName():pItem.getNomType();
        WDErreurManager.raise(new String[]{});
        }
      }

    ValueNode e=vEntite.node;

    if (e==null)
      {
      // On doit amorcer la sauce
      vEntite.initNode();
      e=vEntite.node;
      }
    else
      {
      // Clonage de la branche de vEntite
      e=e.copy();
      }
    
    e.setName(context.getName());
    if (getCount()==0)
      {
      // Peut-être un vilain scénario. Techniquement, il faudrait merger chaque noeud un à un avec une pile de noeuds équivalent du côté du parent...
      // Traitons cas de table
      final ValueNode first=entries.findChild(context.getName(),false);
      
      if (first!=null)
        {
        Logger.check(first.isModified(),MESSAGES[0]);
        first.setValue(e);
        }
      else
        {
        entries.addChild(e);
        }
      
      }
    else
      {
      entries.addChild(e);
      }

    return (int)getCount();
    }

  @Override
  public final long getCount()
    {
    return entries.countName(context.getName(),true);
    }

  @Override
  public final WDObjet getItem(long vIndex)
    {
    return loadItem(vIndex,false);
    }

  @Override
  public final void setItems(IWDCollection pValues)
    {
    final int vNb=(int)pValues.getCount();
    int vIndex;

    cache= null;

    if (vNb>0)
      {
      final String n=context.getName();

      // Le premier, on fait passer ça en douceur  (on conserve les attributs tout ça)
      vIndex=entries.indexOfName(n, 0, false);
      if (vIndex<0)
        {
        // Aucune entrée : on en crée une, que la suite remplit
        ValueNode first=context.getType().createNode();
        first.setName(n);
        entries.addChild(first);
        vIndex=entries.m()-1;
        }
      if (vIndex>=0)
        {
        entries.getChild(vIndex).setWDObject(pValues.getItem(0L));
        // Les anciennes entrées suivantes laissent la place aux nouvelles valeurs
        for (int v=entries.indexOfName(n, vIndex+1, false); v>=0; v=entries.indexOfName(n, v, false))
          {
          entries.removeChild(v);
          }
        for (int i=1; i<vNb; i++)
          {
          ValueNode copy=context.getType().createNode();
          copy.setWDObject(pValues.getItem(i));
          copy.setName(n);
          entries.insertChild(copy,vIndex+i);
          }
        }
      }
    }

  @Override
  public final boolean isMultiple()
    {
    return true;
    }

  private WDObjet loadItem(long vIndex,boolean upsert)
    {
    WDWSEntiteXSD valueWrapper=null;

    // Première passe : si l'élément a déjà existé, on devrait pouvoir le retrouver dans le cache
    if (cache!=null && vIndex>=0 && vIndex<cache.length)
      {
      SoftReference<WDWSEntiteXSD> reference=cache[(int)vIndex];
      
      if (reference!=null)
        {
        valueWrapper=reference.get();

        if (valueWrapper!=null)
          {
          // fast path
          return valueWrapper;
          }
        
        cache[(int)vIndex]=null;
        }
      }

    // Maintenant le chemin lent
    ValueNode e=null;

    // Index valide ?
    final String name=context.getName();
    final int count=(int)getCount();
    
    if (vIndex>=0 && vIndex<count)
      {
      int v=entries.indexOfName(name,0,false);
      
      for (int i=0; v>=0; i++)
        {
        if (i==vIndex)
          {
          // Oh miracle, il existe
          valueWrapper=new WDWSEntiteXSD(owner.schema,context);
          valueWrapper.node=entries.getChild(v);
          break;
          }
        v=entries.indexOfName(name, v+1, false);
        }
      }
    else if (upsert && vIndex==count)
      {
      valueWrapper=new WDWSEntiteXSD(owner.schema,context);
      valueWrapper.initNode();
      e=valueWrapper.node;
      e.setName(context.getName());
      entries.addChild(e);
      }
    
    if (valueWrapper!=null)
      {
      if (cache==null)
        {
        cache=new SoftReference[(int)getCount()];
        }
      if (cache.length-1<vIndex)
        {
        @SuppressWarnings("unchecked")
        SoftReference<WDWSEntiteXSD>[] ncache=new SoftReference[(int)vIndex+1];
        System.arraycopy(cache,0,ncache,0,cache.length);
        cache=ncache;
        }
      cache[(int)vIndex]=new SoftReference<WDWSEntiteXSD>(valueWrapper);
      }

    return valueWrapper;
    }

  @Override
  public final WDObjet get(int vIndex)
    {
    if (vIndex<0)
      {
      // L'index ne peut être négatif
      WDErreurManager.raise(new String[]{});
      }
    final WDObjet v=loadItem(vIndex-1,true); // Index à base 1
    if (v==null)
      {
      // L'index est trop grand
      WDErreurManager.raise(new String[]{});
      }
    return v;
    }
  
  @Override
  public final WDEntier getOccurrence()
    {
    return new WDEntier(getCount());
    }

  private static final String[] MESSAGES = {decode(toChars("")),
    decode(toChars("")), decode(toChars("")), decode(toChars("")),
    decode(toChars(""))};

  private static String decode(char[] cs)
    {
    for (int j=0; j<cs.length; j++){
    cs[j]=(char)(cs[j]^(((j%5)==0)?104:((j%5)==1)?125:(((j%5)==2)?16:(((j%5)==3)?19:44))));}
    return new String(cs).intern();
    }

  private static char[] toChars(String q) {
    char[] qa=q.toCharArray();
    if (qa.length<2 && qa.length > 0) {qa[0]= (char) (qa[0] ^44);}return qa;
    }

  @Override
  public final void release()
    {
    super.release();
    entries=null;
    cache=null;
    }
  }
