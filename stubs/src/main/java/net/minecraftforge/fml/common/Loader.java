// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    public static Loader instance() {
        return INSTANCE;
    }

    /** "config" in the folder the game runs in. */
    public File getConfigDir() {
        return new File("config");
    }

    /**
     * Host part: starts a @Mod class on a side as Forge does. It sets the @Mod.Instance field, fills the
     * @SidedProxy fields for the side, registers the @Mod.EventBusSubscriber classes found beside the mod
     * class (in its folder or jar) on the bus, then calls the @Mod.EventHandler methods with the
     * pre-init, init and post-init events.
     */
    public Object load(Class<?> modClass, Side side) throws Exception {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        for (String name : classesBeside(modClass)) {
            Class<?> type = Class.forName(name, false, modClass.getClassLoader());
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) FMLCommonHandler.instance().bus().register(type);
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(mod, event);
        return mod;
    }

    private static List<String> classesBeside(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (!Files.isDirectory(root)) root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
        Path base = root;
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(file -> base.relativize(file).toString()).filter(file -> file.endsWith(".class"))
                    .map(file -> file.substring(0, file.length() - 6).replace(base.getFileSystem().getSeparator(), "."))
                    .collect(Collectors.toList());
        }
    }
}
