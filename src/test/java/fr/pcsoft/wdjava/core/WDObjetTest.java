package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

public class WDObjetTest
{
	@Test
	public void numericStringsCompareAsNumbersOthersAsStrings()
	{
		assertTrue(new WDChaineU("1").opEgal(1));
		assertTrue(new WDEntier4(1).opEgal(new WDChaineU("01")));
		assertTrue(new WDChaineU("abc").opDiff(0));
		assertTrue(new WDChaineU("10").opSup(new WDChaineU("9")));
		assertTrue(new WDChaineU("b").opSup(new WDChaineU("a")));
		assertTrue(new WDBooleen(true).opEgal(1));
	}
	
	@Test
	public void opPlusConcatenatesWithAStringElseAdds()
	{
		assertEquals("11", new WDChaineU("1").opPlus(1).getString());
		assertEquals("12", new WDEntier4(1).opPlus("2").getString());
		assertEquals(3, new WDEntier4(1).opPlus(new WDEntier4(2)).getInt());
		assertEquals("ab", new WDBuffer("a".getBytes()).opPlus(new WDBuffer("b".getBytes())).getString());
		WDObjet i = new WDEntier4(1);
		i.opInc();
		assertTrue(i.opEgal(2));
	}
	
	@Test
	public void setValeurConvertsToTheReceiversType()
	{
		WDObjet n = new WDEntier4();
		n.setValeur("12");
		assertEquals(13, n.opPlus(1).getInt());
		WDObjet s = new WDChaineU();
		s.setValeur(5);
		assertEquals("51", s.opPlus(1).getString());
		WDObjet b = new WDBooleen(true);
		b.setValeur("0");
		assertFalse(b.getBoolean());
	}
	
	@Test
	public void arraysCountFromOneAndResize()
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[]{0}, 0, 16);
		t.ajouter(new WDChaineU("a"));
		t.ajouter(new WDEntier4(2));
		t.ajouter(new WDChaineU("c"));
		t.supprimer(2);
		assertEquals(2, t.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("c", t.get(new WDEntier4(2)).getString());
	}
	
	@Test
	public void dynamicArraySlotsAreNullUntilAssignedAndCopiesShareObjects()
	{
		IWDAllocateur dynamique = new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return null;
			}
			public Class getClasseWD()
			{
				return WDBuffer.class;
			}
			public int getTypeWL()
			{
				return 37;
			}
			public boolean isDynamique()
			{
				return true;
			}
		};
		WDTableauSimple t = new WDTableauSimple(1, new int[]{2}, 0, dynamique);
		assertTrue(t.get(2).isNull());
		WDBuffer objet = new WDBuffer();
		t.get(2).setValeur(objet);
		WDObjet copie = new WDTableauSimple(1, new int[]{0}, 0, dynamique);
		copie.setValeur(t);
		assertSame(objet, copie.get(2).checkType(WDBuffer.class));
	}
	
	@Test
	public void dateHeureStringAndParts()
	{
		WDDateHeure d = new WDDateHeure();
		d.setValeur("19700101010100000");
		assertEquals("19700101", d.getProp(EWDPropriete.PROP_PARTIEDATE).getString());
		assertEquals("01010000", d.getProp(EWDPropriete.PROP_PARTIEHEURE).getString());
		d.setProp(EWDPropriete.PROP_PARTIEHEURE, "14595950");
		d.setProp(EWDPropriete.PROP_PARTIEDATE, "20240115");
		assertEquals("20240115145959500", d.getString());
		d.setValeur("pas une date");
		assertNull(d.getDateHeure());
	}
	
	@Test
	public void parametersOfTheDeclaredTypeAreByReferenceOthersConverted()
	{
		WDObjet chaine = new WDChaineU("x");
		WDParametre.traiterParametre(chaine, 1, false, 16).setValeur("Nok");
		assertEquals("Nok", chaine.getString());
		WDObjet entier = WDParametre.traiterParametre(new WDChaineU("7"), 1, false, 8);
		assertEquals(8, entier.opPlus(1).getInt());
		assertEquals("", WDParametre.traiterParametre(null, 2, false, 16).getString());
	}
}
