/*
 * Adapts a WDXMLNoeud to the CollectionBase interface by forwarding collection operations to it,
 * so the node itself owns the data, the counting and the errors. No state is kept besides the node
 * reference, so calls on this object and calls on the node act on the same children. Only
 * getElementClass answers on its own instead of forwarding.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ElementSource;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.CollectionBase;

class NoeudCollectionDelegate extends CollectionBase
{
  /**
   * The node that calls are forwarded to, fixed at construction.
   */
  final WDXMLNoeud noeud;
  
  NoeudCollectionDelegate(WDXMLNoeud noeud)
  {
    this.noeud = noeud;
  }
  
  @Override
  public int insertElements(int indice, WDObjet[] elements)
  {
    return noeud.insertElements(indice, elements);
  }
  
  @Override
  public int addElement(WDObjet element, int options)
  {
    return noeud.addElement(element, options);
  }
  
  @Override
  public int insertFromSource(ElementSource source, int indice, int nombre, WDObjet elements[])
  {
    return noeud.insertFromSource(source, indice, nombre, elements);
  }
  
  @Override
  public WDObjet createElement()
  {
    return noeud.createElement();
  }
  
  @Override
  public WDObjet getElementAt(long position)
  {
    return noeud.getElementAt(position);
  }
  
  @Override
  public WDObjet getElementByName(String nom, boolean recherche)
  {
    return noeud.getElementByName(nom, recherche);
  }
  
  @Override
  public IWDParcours createParcours(WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle)
  {
    // All six traversal arguments, including the step, are handed over unchanged.
    return noeud.createParcours(indiceDep, indiceFin, occurrence, pasVariable, ordreInverse, avecCycle);
  }
  
  @Override
  public void moveElement(int indice1, int indice2)
  {
    noeud.moveElement(indice1, indice2);
  }
  
  @Override
  public void setFromSource(int indice, ElementSource source)
  {
    noeud.setFromSource(indice, source);
  }
  
  @Override
  public void insertElement(WDObjet element, WDObjet position, int options)
  {
    noeud.insertElement(element, position, options);
  }
  
  @Override
  public int removeElement(WDObjet indice)
  {
    return noeud.removeElement(indice);
  }
  
  @Override
  public void swapElements(int indice1, int indice2)
  {
    noeud.swapElements(indice1, indice2);
  }
  
  @Override
  public boolean isAllocated()
  {
    // Reports the node's own allocation flag through its isAllloue method.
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
    // Reports WDXMLNoeud as the element class whatever the node contains.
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
    // Release is applied to the node itself; this adapter holds nothing of its own to free.
    noeud.release();
  }
}
