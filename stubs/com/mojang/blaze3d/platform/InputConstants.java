// Stand-in.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.*;

public class InputConstants {
    public static final int KEY_SPACE = GLFW.GLFW_KEY_SPACE;
    public static boolean isKeyDown(long window, int key) { return GLFW.glfwGetKey(window, key) == GLFW.GLFW_PRESS; }
}
