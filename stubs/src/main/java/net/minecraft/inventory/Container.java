// Stand-in for Minecraft 1.12.2: only what Item Decay uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }
}
