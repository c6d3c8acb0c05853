/*
 * Same as its parent, except that the constructor clears targeted.
 */
package me.sylemex.Vicincantatio.Spells;

class Evanescere extends Uanescere{
	public Evanescere (){
		this.targeted = false;
	}

}
