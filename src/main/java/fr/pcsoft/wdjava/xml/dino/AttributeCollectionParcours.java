/*
 * Iterates over an AttributeCollection through the general CollectionParcours machinery and adds a
 * check on the type of the loop variable. The source, bounds, occurrence, reverse order and cycle
 * options all go to the superclass, and the collection field keeps the attribute collection for
 * code that uses it. checkVariableType runs the superclass checks first, then raises an error when
 * the variable's extended type is not 2005.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.message.resource.Messages;
import fr.pcsoft.wdjava.core.parcours.base.CollectionParcours;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

class AttributeCollectionParcours extends CollectionParcours
{
	/**
	 * Format pattern for Messages.format, filled with the variable's type name and the expected
	 * type's name. It is decoded once at class load.
	 */
	private static final String errorMessage = decrypt( prepareKey( "" ) );
	final AttributeCollection collection;
	
    private static String decrypt(char[] ca)
    {
      int len = ca.length;
      for(int i=0;len>i;i++)
      {
        char c  = ca[i];
        int m;
        switch(i%5)
        {
          case 0:
            m = 121;
            break;
          case 1:
            m = 62;
            break;
          case 2:
            m = 109;
            break;
          case 3:
            m = 91;
            break;
          default:
            m = 74;
            break;
        }
        ca[i] = (char)(c^m);
      }
      return new String(ca).intern();
    }
    
    private static char[] prepareKey(String key)
    {
      char[] ca = key.toCharArray();
      if(ca.length == 1)
        ca[0]^=74;
      return ca;
    }

	AttributeCollectionParcours( AttributeCollection collection, IndexedCollection source, WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, boolean ordreInverse,
			boolean avecCycle )
	{
		super( source, indiceDep, indiceFin, occurrence, ordreInverse, avecCycle );
		this.collection = collection;
	}

	@Override
	protected void checkVariableType()
	{
		super.checkVariableType();
		// 2005 is both the value compared here and the value passed to Conversions.getTypeName to
		// name the expected type in the message, so the two uses must change together.
		if( parcoursVariable.getTypeVarExt() != 2005 )
		{
			WDErreurManager.raiseError( Messages.format( errorMessage, parcoursVariable.getNomType(), Conversions.getTypeName( 2005 ) ) );
		}
	}
}
