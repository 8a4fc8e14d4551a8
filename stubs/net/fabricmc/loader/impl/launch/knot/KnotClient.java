// Stand-in for Fabric Loader's client launcher: weaves the mixins, starts the mod, runs Main.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.InputStreamReader;
import javassist.*;
import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;

public class KnotClient {
    public static void main(String[] args) throws Throwable {
        var mods = KnotClient.class.getClassLoader();
        var pool = new ClassPool(true);
        pool.appendClassPath(new LoaderClassPath(mods));
        var mod = read(mods, "fabric.mod.json");
        for (var file : mod.getAsJsonArray("mixins")) {
            var config = read(mods, file.getAsString());
            for (var name : config.getAsJsonArray("client")) {
                var mixin = pool.get(config.get("package").getAsString() + "." + name.getAsString());
                var target = pool.get(((Mixin) mixin.getAnnotation(Mixin.class)).value()[0].getName());
                for (var handler : mixin.getDeclaredMethods()) {
                    var inject = (Inject) handler.getAnnotation(Inject.class);
                    if (inject == null) continue;
                    var method = inject.method()[0];
                    target.addMethod(CtNewMethod.copy(handler, target, null));
                    // Unlike the Mixin framework, which places an @Inject handler where its @At
                    // says, this stub always runs it at the method's end, for the first target and
                    // method only.
                    target.getDeclaredMethod(method).insertAfter(handler.getName()
                            + "(new org.spongepowered.asm.mixin.injection.callback.CallbackInfo(\"" + method + "\", false));");
                }
            }
        }
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) mods.loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        new Loader(mods, pool).run("net.minecraft.client.main.Main", args);
    }

    private static JsonObject read(ClassLoader mods, String name) {
        return new JsonParser().parse(new InputStreamReader(mods.getResourceAsStream(name))).getAsJsonObject();
    }
}
