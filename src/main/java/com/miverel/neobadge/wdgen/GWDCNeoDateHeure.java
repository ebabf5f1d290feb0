/*
 * Splits a single string into a date part and a time part and combines them into a date-time
 * value. The length of the date format fixes where the split falls, so the format string and the
 * input must agree on width. An empty date format defaults to an eight-character pattern, and an
 * empty time format defaults to an eight-character time pattern. The class has no instance
 * members, and all of its member and property lookups go to the superclass.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

class GWDCNeoDateHeure extends WDClasse
{
	@Override
	public WDProjet getProjet()
	{
		return GWDPNeoBadge.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre infoMembre)
	{
		return super.getMembreByIndex(index + 0, infoMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index + 0);
	}

	public static void init()
	{
		initDeclarationClasse("NeoDateHeure");
		finDeclarationClasse();
	}

	public GWDCNeoDateHeure()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public static WDObjet fWD_stringToDateHour(WDObjet dateHourString, WDObjet dateFormatString, WDObjet heureFormatString)
	{
		initExecMethodeStatiqueClasse("stringToDateHour", "NeoDateHeure");
		WDObjet dateHour;
		try
		{
			// A fresh WDDateHeure is built on each call, and both of its parts are set from the
			// input.
			dateHour = new WDDateHeure();
			dateHourString = WDParametre.traiterParametre(dateHourString, 1, true, 16);
			dateFormatString = WDParametre.traiterParametre(dateFormatString, 2, true, 16);
			heureFormatString = WDParametre.traiterParametre(heureFormatString, 3, true, 16);

			// The date part is the leading substring, as long as the date format
			if(dateFormatString.opEgal(""))
				dateFormatString.setValeur("AAAAMMJJ");
			// The date part takes the leftmost N characters, where N is the date format's length
			// after any default has been applied. With the default format, N is 8.
			dateHour.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate(WDAPIChaine.gauche(dateHourString, WDAPIChaine.taille(dateFormatString).getInt()).getString(), dateFormatString.getString()));

			// The time part is whatever follows the date part
			if(heureFormatString.opEgal(""))
				heureFormatString.setValeur("HHmmSSCC");
			// The time part starts at position N+1 (1-based) and has length total minus N. For a
			// 16-character input with the default 8-character date format, characters 9 to 16 are
			// parsed as time. The default must already be applied above, or N would be 0 and the
			// whole string would be read as time.
			dateHour.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIDate.chaineVersHeure(WDAPIChaine.milieu(dateHourString, WDAPIChaine.taille(dateFormatString).opPlus(1).getInt(), WDAPIChaine.taille(dateHourString).opMoins(WDAPIChaine.taille(dateFormatString)).getInt()).getString(), heureFormatString.getString()));
		}
		finally
		{
			finExecMethodeClasse();
		}
		return dateHour;
	}

	@Override
	protected void destructeur()
	{
	}

}
