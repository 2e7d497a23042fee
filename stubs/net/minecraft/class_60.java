// Stand-in for Minecraft's LootManager: builds each table from the classpath.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;

public class class_60 {
    private record Entry(String name, Integer weight) {}
    private record Pool(float rolls, List<Entry> entries) {}
    private record Table(List<Pool> pools) {}

    /**
     * Builds the table and fires the modify event anew on each call, whereas Minecraft does both
     * once at data load.
     */
    public class_52 getLootTable(class_2960 id) {
        class_52.class_53 builder = new class_52.class_53();
        InputStream in = class_60.class.getResourceAsStream("/data/" + id.namespace() + "/loot_tables/" + id.path() + ".json");
        if (in != null) for (Pool pool : new Gson().fromJson(new InputStreamReader(in), Table.class).pools()) {
            class_55.class_56 pb = class_55.method_347().method_352(class_44.method_32448(pool.rolls()));
            for (Entry e : pool.entries()) pb.method_351(new class_77(item(e.name()), e.weight() == null ? 1 : e.weight()));
            builder.pool(pb.method_355());
        }
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_60.class.getClassLoader(), this, id, builder, in == null ? "VANILLA" : "MOD");
        return builder.method_338();
    }

    private static class_1792 item(String name) {
        class_2960 id = new class_2960(name.split(":")[0], name.split(":")[1]);
        class_1792 item = class_7923.field_41178.method_10223(id);
        return item != null ? item : class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
    }
}
