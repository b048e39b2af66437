/*
 * Empty marker event signalling that a full-screen ad request is over.
 */
package zhou.yi.names.ads;

public class AdCloseEvent {
}
