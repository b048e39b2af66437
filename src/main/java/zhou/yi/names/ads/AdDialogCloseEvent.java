/*
 * Empty marker event signalling that an interstitial ad request is over.
 */
package zhou.yi.names.ads;

public class AdDialogCloseEvent {
}
