/*
 * Holds one event record as a structure of thirteen typed value objects: a serial and a tag
 * identifier, an event type, a position with altitude, speed, heading and a GPS validity flag, two
 * timestamps, a source-application string and free metadata. The runtime reaches the members in
 * two ways: by lower-case name through getMembreByName, or by position through getMembreByIndex,
 * which also fills a descriptor for each member. Both lookups hand anything they do not list to
 * WDStructure. Both must be kept in step with the field list at the bottom whenever a member is
 * added, renamed or reordered.
 */
package com.miverel.neobadge.wdgen;

class GWDCSTEventDB extends fr.pcsoft.wdjava.core.poo.WDStructure {
	public GWDCSTEventDB() {
	}

	/**
	 * Both project accessors return the same GWDPNeoBadge singleton, so the structure answers with
	 * that project whether asked for its project or its element set.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPNeoBadge.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPNeoBadge.getInstance();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNomMembre) {
		// The match is exact and case-sensitive against all-lower-case keys, so callers must
		// lower-case the name first; for example "sSerial" matches nothing here and falls through
		// to the parent lookup.
		if (p_strNomMembre.equals("sserial"))
			return this.mWD_sSerial;
		if (p_strNomMembre.equals("ntype"))
			return this.mWD_nType;
		if (p_strNomMembre.equals("molatitude"))
			return this.mWD_moLatitude;
		if (p_strNomMembre.equals("molongitude"))
			return this.mWD_moLongitude;
		if (p_strNomMembre.equals("naltitude"))
			return this.mWD_nAltitude;
		if (p_strNomMembre.equals("nvitesse"))
			return this.mWD_nVitesse;
		if (p_strNomMembre.equals("ncap"))
			return this.mWD_nCap;
		if (p_strNomMembre.equals("bgpsvalide"))
			return this.mWD_bGPSValide;
		if (p_strNomMembre.equals("stagid"))
			return this.mWD_sTagID;
		if (p_strNomMembre.equals("dhdateheuregps"))
			return this.mWD_dhDateHeureGPS;
		if (p_strNomMembre.equals("dhdateheureeve"))
			return this.mWD_dhDateHeureEve;
		if (p_strNomMembre.equals("sfromapp"))
			return this.mWD_sFromApp;
		if (p_strNomMembre.equals("smetadata"))
			return this.mWD_sMetaData;
		// Names not listed above, including every member the parent declares, are resolved by
		// WDStructure.
		return super.getMembreByName(p_strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndiceMembre,
			fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_membre) {
		// Indices 0 to 12 follow the field declaration order. Each case records the field object,
		// its Java name and the name without the mWD_ prefix, and marks the member non-static and
		// serialisable with no serialisation name or mapping override.
		switch (p_nIndiceMembre) {
		case 0:
			p_membre.m_refMembre	= this.mWD_sSerial;
			p_membre.m_strNomMembre= "mWD_sSerial";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "sSerial";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 1:
			p_membre.m_refMembre	= this.mWD_nType;
			p_membre.m_strNomMembre= "mWD_nType";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "nType";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 2:
			p_membre.m_refMembre	= this.mWD_moLatitude;
			p_membre.m_strNomMembre= "mWD_moLatitude";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "moLatitude";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 3:
			p_membre.m_refMembre	= this.mWD_moLongitude;
			p_membre.m_strNomMembre= "mWD_moLongitude";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "moLongitude";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 4:
			p_membre.m_refMembre	= this.mWD_nAltitude;
			p_membre.m_strNomMembre= "mWD_nAltitude";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "nAltitude";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 5:
			p_membre.m_refMembre	= this.mWD_nVitesse;
			p_membre.m_strNomMembre= "mWD_nVitesse";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "nVitesse";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 6:
			p_membre.m_refMembre	= this.mWD_nCap;
			p_membre.m_strNomMembre= "mWD_nCap";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "nCap";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 7:
			p_membre.m_refMembre	= this.mWD_bGPSValide;
			p_membre.m_strNomMembre= "mWD_bGPSValide";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "bGPSValide";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 8:
			p_membre.m_refMembre	= this.mWD_sTagID;
			p_membre.m_strNomMembre= "mWD_sTagID";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "sTagID";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 9:
			p_membre.m_refMembre	= this.mWD_dhDateHeureGPS;
			p_membre.m_strNomMembre= "mWD_dhDateHeureGPS";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "dhDateHeureGPS";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 10:
			p_membre.m_refMembre	= this.mWD_dhDateHeureEve;
			p_membre.m_strNomMembre= "mWD_dhDateHeureEve";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "dhDateHeureEve";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 11:
			p_membre.m_refMembre	= this.mWD_sFromApp;
			p_membre.m_strNomMembre= "mWD_sFromApp";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "sFromApp";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 12:
			p_membre.m_refMembre	= this.mWD_sMetaData;
			p_membre.m_strNomMembre= "mWD_sMetaData";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "sMetaData";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		}
		// Indices past the thirteen local members are shifted down so the parent numbers its own
		// from zero: index 13 becomes parent index 0 and index 15 becomes 2. The 13 must equal the
		// number of cases above.
		return super.getMembreByIndex(p_nIndiceMembre - 13, p_membre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNomPropriete) {
		return super.getProprieteByName(p_strNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_nIndicePropriete) {
		// The structure declares no properties, so the offset is zero and every property lookup,
		// by name or by index, goes straight to the parent.
		return super.getProprieteByIndex(p_nIndicePropriete + 0);
	}

	// Membres
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSerial = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nType = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * Latitude and longitude are held as WDMonetaire objects, while altitude, speed and heading
	 * below are WDEntier4. Each member gets a fresh empty object of its type when the structure is
	 * built, so all thirteen exist before any value is stored.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_moLatitude = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_moLongitude = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAltitude = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nVitesse = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCap = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_bGPSValide = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTagID = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * The GPS timestamp and the event timestamp are kept as two separate WDDateHeure objects, so
	 * neither is derived from the other here.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dhDateHeureGPS = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public fr.pcsoft.wdjava.core.WDObjet mWD_dhDateHeureEve = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sFromApp = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * These fields are public and not final, so other code can replace an object outright. Both
	 * lookups read the field at call time and would then hand out the replacement.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sMetaData = new fr.pcsoft.wdjava.core.types.WDChaineU();

}
