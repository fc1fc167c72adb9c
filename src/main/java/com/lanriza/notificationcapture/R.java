package com.lanriza.notificationcapture;

public final class R {
    private R() {}
}
