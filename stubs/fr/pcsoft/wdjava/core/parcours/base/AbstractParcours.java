// Stand-in for the WinDev runtime's FOR EACH loop base (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * FOR EACH loop: testParcours moves to the first element, then to the next one (or backwards in reverse
 * order); position counts the elements reached, from 1.
 */
public abstract class AbstractParcours implements IWDParcours
{
	protected WDObjet	parcoursVariable;
	protected WDObjet	keyVariable;
	protected WDObjet	indexVariable;
	protected WDObjet	filterValue;
	protected boolean	cloneElements;
	protected int		position;
	private final boolean	ordreInverse;

	protected AbstractParcours( WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle )
	{
		this.ordreInverse = ordreInverse;
	}

	/** Gives the loop its variables (variable, key and index may be null; filter keeps the elements of that name) and checks the variable's type. */
	public void initialiser( WDObjet variable, WDObjet cle, WDObjet indice, WDObjet filtre )
	{
		parcoursVariable = variable;
		keyVariable = cle;
		indexVariable = indice;
		filterValue = filtre;
		if( variable != null )
		{
			checkVariableType();
		}
	}

	@Override
	public boolean testParcours()
	{
		boolean trouve = position == 0 ? ( ordreInverse ? moveLast() : moveFirst() ) : ( ordreInverse ? movePrevious() : moveNext() );
		if( trouve )
		{
			position++;
			updateVariables();
		}
		else
		{
			cleanup();
		}
		return trouve;
	}

	protected abstract boolean moveFirst();
	protected abstract boolean moveLast();
	protected abstract boolean moveNext();
	protected abstract boolean movePrevious();
	protected abstract void updateVariables();
	public abstract Object getElementCourant();
	public abstract WDObjet getSource();

	protected void checkVariableType()
	{
	}

	protected void cleanup()
	{
	}

	@Override
	public void finParcours()
	{
	}
}
