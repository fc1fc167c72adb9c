package com.lanriza.passwordkdf;

public final class R {
    private R() {}
}
