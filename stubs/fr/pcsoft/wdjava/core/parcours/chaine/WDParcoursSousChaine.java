// Stand-in for the WinDev runtime's FOR EACH STRING loop (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.base.AbstractParcours;

import java.util.regex.Pattern;

/** FOR EACH STRING variable OF source SEPARATED BY separateur: the variable takes each piece in turn. */
public class WDParcoursSousChaine extends AbstractParcours
{
	private final String[]	morceaux;
	private int				indice	= -1;

	private WDParcoursSousChaine( String texte, String separateur )
	{
		super( null, null, null, null, false, false );
		morceaux = texte.isEmpty() ? new String[0] : texte.split( Pattern.quote( separateur ) );
	}

	public static IWDParcours pourTout( WDObjet variable, Object cle, Object indice, WDObjet source, String separateur, int mode )
	{
		WDParcoursSousChaine parcours = new WDParcoursSousChaine( source.getString(), separateur );
		parcours.initialiser( variable, (WDObjet)cle, (WDObjet)indice, null );
		return parcours;
	}

	private boolean aller( int i )
	{
		indice = i;
		return i >= 0 && i < morceaux.length;
	}

	@Override
	protected boolean moveFirst()
	{
		return aller( 0 );
	}

	@Override
	protected boolean moveLast()
	{
		return aller( morceaux.length - 1 );
	}

	@Override
	protected boolean moveNext()
	{
		return aller( indice + 1 );
	}

	@Override
	protected boolean movePrevious()
	{
		return aller( indice - 1 );
	}

	@Override
	protected void updateVariables()
	{
		parcoursVariable.setValeur( morceaux[indice] );
	}

	@Override
	public Object getElementCourant()
	{
		return morceaux[indice];
	}

	@Override
	public WDObjet getSource()
	{
		return null;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return parcoursVariable;
	}
}
