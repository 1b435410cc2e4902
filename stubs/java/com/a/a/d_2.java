/* Stand-in for an obfuscated permission helper (com.a.a, not served): what to do once requested permissions
 * are answered; a() when all are granted, a(permission) with the first one denied. */
package com.a.a;

public abstract class d_2 {

    public abstract void a();

    public abstract void a(String permission);
}
