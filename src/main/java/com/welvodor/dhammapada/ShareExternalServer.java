package com.welvodor.dhammapada;

/**
 * Shares the device's registration with the app's server; BookActivity only declares a field of it.
 */
public class ShareExternalServer {
}
