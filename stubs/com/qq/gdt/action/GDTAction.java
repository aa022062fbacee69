// Stand-in for Tencent GDT ad attribution's GDTAction: reports nothing.
package com.qq.gdt.action;

public class GDTAction {
    public static void logAction(String action) {
    }
}
