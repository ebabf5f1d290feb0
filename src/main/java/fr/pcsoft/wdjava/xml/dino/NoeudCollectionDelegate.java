package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ElementSource;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.CollectionBase;

class NoeudCollectionDelegate extends CollectionBase
{
  final WDXMLNoeud noeud;
  
  NoeudCollectionDelegate(WDXMLNoeud wdxmlnoeud)
  {
    noeud = wdxmlnoeud;
  }
  
  @Override
  public int insertElements(int i, WDObjet[] awdobjet)
  {
    return noeud.insertElements(i, awdobjet);
  }
  
  @Override
  public int addElement(WDObjet wdobjet, int i)
  {
    return noeud.addElement(wdobjet, i);
  }
  
  @Override
  public int insertFromSource(ElementSource source, int i, int j, WDObjet awdobjet[])
  {
    return noeud.insertFromSource(source, i, j, awdobjet);
  }
  
  @Override
  public WDObjet createElement()
  {
    return noeud.createElement();
  }
  
  @Override
  public WDObjet getElementAt(long l)
  {
    return noeud.getElementAt(l);
  }
  
  @Override
  public WDObjet getElementByName(String s, boolean flag)
  {
    return noeud.getElementByName(s, flag);
  }
  
  @Override
  public IWDParcours createParcours(WDObjet wdobjet, WDObjet wdobjet1, WDObjet wdobjet2, WDObjet wdobjet3, boolean flag, boolean flag1)
  {
    return noeud.createParcours(wdobjet, wdobjet1, wdobjet2, wdobjet3, flag, flag1);
  }
  
  @Override
  public void moveElement(int i, int j)
  {
    noeud.moveElement(i, j);
  }
  
  @Override
  public void setFromSource(int i, ElementSource source)
  {
    noeud.setFromSource(i, source);
  }
  
  @Override
  public void insertElement(WDObjet wdobjet, WDObjet position, int i)
  {
    noeud.insertElement(wdobjet, position, i);
  }
  
  @Override
  public int removeElement(WDObjet wdobjet)
  {
    return noeud.removeElement(wdobjet);
  }
  
  @Override
  public void swapElements(int i, int j)
  {
    noeud.swapElements(i, j);
  }
  
  @Override
  public boolean isAllocated()
  {
    return noeud.isAllloue();
  }
  
  @Override
  public long getCount()
  {
    return noeud.getCount();
  }
  
  @Override
  @SuppressWarnings("rawtypes")
  public Class getElementClass()
  {
    return WDXMLNoeud.class;
  }
  
  @Override
  public int getElementType()
  {
    return noeud.getElementType();
  }
  
  @Override
  public void reverse()
  {
    noeud.reverse();
  }
  
  @Override
  public void synchronize()
  {
    noeud.synchronize();
  }
  
  @Override
  public void shuffle()
  {
    noeud.shuffle();
  }
  
  @Override
  public void razVariable()
  {
    noeud.razVariable();
  }
  
  @Override
  public void release()
  {
    noeud.release();
  }
}
