/*
 * Captures a device IMEI and country code once, while an object is being constructed, and exposes
 * them through two getters that return the stored member objects. In test mode fixed values
 * replace both system calls.
 */
package com.miverel.neobadge.wdgen;

class GWDCSystem extends fr.pcsoft.wdjava.core.poo.WDClasse {
	public GWDCSystem() {
		this.initExecConstructeurClasse();
		try {

			{

				// In test mode the IMEI becomes a fixed string of fifteen zeros and the country
				// becomes "FR", so neither sysIMEI nor the native country call runs.
				if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()) {
					mWD_m_sImei.setValeur("000000000000000");
					mWD_m_sCountry.setValeur("FR");

				}
				else {
					// Outside test mode the IMEI is read for "Cellular Line" and the country comes
					// from GWDCPCOL_PG_JavaNatif.getSystemCountry(). Neither value is read again
					// later in this class.
					mWD_m_sImei.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIMEI("Cellular Line"));
					mWD_m_sCountry.setValeur(GWDCPCOL_PG_JavaNatif.getSystemCountry());
				}
			}
		}
		finally {
			// Runs even if either system call throws, closing the construction opened above.
			this.finExecConstructeurClasse();
		}
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPNeoBadge.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPNeoBadge.getInstance();
	}

	@Override
	protected void destructeur() {
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNomMembre) {
		if (p_strNomMembre.equals("m_simei"))
			return mWD_m_sImei;
		if (p_strNomMembre.equals("m_scountry"))
			return mWD_m_sCountry;
		return super.getMembreByName(p_strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndiceMembre,
			fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_membre) {
		switch (p_nIndiceMembre) {
		case 0:
			p_membre.m_refMembre	= mWD_m_sImei;
			p_membre.m_strNomMembre= "mWD_m_sImei";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "m_sImei";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 1:
			p_membre.m_refMembre	= mWD_m_sCountry;
			p_membre.m_strNomMembre= "mWD_m_sCountry";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "m_sCountry";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		}
		// Indices past the two local members are shifted down by 2 for the parent, so index 2
		// becomes parent index 0.
		return super.getMembreByIndex(p_nIndiceMembre - 2, p_membre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNomPropriete) {
		return super.getProprieteByName(p_strNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_nIndicePropriete) {
		return super.getProprieteByIndex(p_nIndicePropriete + 0);
	}

	// Membres
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sImei = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCountry = new fr.pcsoft.wdjava.core.types.WDChaineU();

	public static void init() {
		initDeclarationClasse("System");
		finDeclarationClasse();
	}

	/**
	 * Returns the member object filled in during construction, without asking the system again.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_getCountry() {
		initExecMethodeClasse("getCountry");
		try {
			return mWD_m_sCountry;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getImei() {
		initExecMethodeClasse("getImei");
		try {
			return mWD_m_sImei;
		}
		finally {
			finExecMethodeClasse();
		}
	}

}
