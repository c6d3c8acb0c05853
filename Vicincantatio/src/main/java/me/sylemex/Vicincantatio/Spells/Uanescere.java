/*
 * Within a sphere, turns every block of the given material into air and leaves other blocks alone.
 */
package me.sylemex.Vicincantatio.Spells;

import org.bukkit.Material;
import org.bukkit.block.Block;

class Uanescere extends ConstructionSpell {

	public Uanescere(){
		this.area = new Sphere();
	}
	
	@Override
	public void ReplaceBlock(Block block, Material mat, boolean force) {
		if(block.getType() == mat){
	    block.setType(Material.AIR);
		}
	}

}
