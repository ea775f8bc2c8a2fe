/*
 * Walks every public field of ExtraEnchantsMain that holds a RegistryObject and checks the
 * enchantment behind it three ways: its class name in snake case equals the field name in lower
 * case, and the registry gives back that very object under that id in the extra_enchantments
 * namespace. The count of distinct classes seen must be 32.
 */
package net.js03.extraenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class RegistrationTest extends HostTest {
    @Test
    void everyEnchantmentClassIsRegisteredUnderItsSnakeCaseId() throws IllegalAccessException {
        Set<Class<?>> classes = new HashSet<>();
        for (Field field : ExtraEnchantsMain.class.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> object) {
                Object enchantment = object.get();
                // An underscore goes between each lowercase letter and a following uppercase one,
                // so a class named CurseOfUndead gives curse_of_undead.
                String id = enchantment.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                assertEquals(id, field.getName().toLowerCase());
                assertSame(enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("extra_enchantments", id)));
                classes.add(enchantment.getClass());
            }
        }
        // Two fields holding the same class would count once, so this counts classes, not fields.
        assertEquals(32, classes.size());
    }
}
