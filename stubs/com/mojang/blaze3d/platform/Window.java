// Stand-in.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.*;

public class Window {
    private long handle;
    public long getWindow() {
        // Opened lazily without OpenGL, unlike the game's.
        if (handle == 0) {
            GLFW.glfwInit();
            GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
            handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
            GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
        }
        return handle;
    }
}
