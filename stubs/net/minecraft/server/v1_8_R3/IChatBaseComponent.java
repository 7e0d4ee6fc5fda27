package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's chat component (stubs/, not shipped). */
public interface IChatBaseComponent {

	String getText();
}
