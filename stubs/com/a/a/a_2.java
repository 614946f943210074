// Stand-in for the crash-report SDK's kit, under its shrunk name: it holds and does nothing.
package com.a.a;

public class a_2 {
}
