/*
 * Top-level functions, compiled into a JVM class named a_2, that each return a bt.a_2. Most return
 * a property of a fixed object. The extension functions use their receiver type only to pick which
 * object, while g, i and p build new wrapper instances around the values passed in.
 */
@file:JvmName("a_2")

package ct

import dt.a0_2
import dt.a1_2
import dt.b1_2
import dt.c0_2
import dt.c1_2
import dt.c_2
import dt.d0_2
import dt.d1_2
import dt.d_2
import dt.e1_2
import dt.e_2
import dt.f1_2
import dt.f_2
import dt.g1_2
import dt.g_2
import dt.i0_2
import dt.i_2
import dt.j_2
import dt.m_2
import dt.n_2
import dt.o_2
import dt.s_2
import dt.v0_2
import dt.w0_2
import dt.x0_2
import dt.x_2
import dt.y0_2
import dt.y_2
import dt.z0_2
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.u_2
import uq.e0_2
import uq.z_2

/**
 * The receiver is never read; only its type chooses this overload.
 */
public fun z_2.a_2.A(): bt.a_2 = b1_2.a

public fun uq.b0_2.a_2.B(): bt.a_2 = d1_2.a

public fun e0_2.a_2.C(): bt.a_2 = f1_2.a

public fun Unit.D(): bt.a_2 = g1_2.b

public fun ws.a_2.a_3.E(): bt.a_2 = o_2.a

/**
 * Takes no arguments and returns the c property of d_2.
 */
public fun a(): bt.a_2 = d_2.c

public fun b(): bt.a_2 = f_2.c

public fun c(): bt.a_2 = i_2.c

public fun d(): bt.a_2 = m_2.c

public fun e(): bt.a_2 = s_2.c

public fun f(): bt.a_2 = x_2.c

/**
 * Creates a new c_2 around the given value on every call.
 */
public fun g(elementSerializer: bt.a_2): bt.a_2 = c_2(elementSerializer)

public fun h(): bt.a_2 = c0_2.c

/**
 * Creates a new a0_2 from both arguments, in the order given.
 */
public fun i(
    keySerializer: bt.a_2,
    valueSerializer: bt.a_2
) : bt.a_2 = a0_2(keySerializer, valueSerializer)

public fun j(): bt.a_2 = dt.h0_2.a

public fun k(): bt.a_2 = v0_2.c

public fun l(): bt.a_2 = y0_2.c

public fun m(): bt.a_2 = a1_2.c

public fun n(): bt.a_2 = c1_2.c

public fun o(): bt.a_2 = e1_2.c

/**
 * Returns the receiver itself when d().c() is true; otherwise it returns a new i0_2 wrapping it.
 */
public fun bt.a_2.p(): bt.a_2 {
    return if (this.d().c()) this else i0_2(this)
}

/**
 * Receivers of these extensions on kotlin.jvm.internal types are ignored as well.
 */
public fun l_2.q(): bt.a_2 = e_2.a

public fun kotlin.jvm.internal.m_2.r(): bt.a_2 = g_2.a

public fun kotlin.jvm.internal.o_2.s(): bt.a_2 = j_2.a

public fun t_2.t(): bt.a_2 = n_2.a

public fun u_2.u(): bt.a_2 = dt.t_2.a

public fun kotlin.jvm.internal.a0_2.v(): bt.a_2 = y_2.a

public fun kotlin.jvm.internal.e0_2.w(): bt.a_2 = d0_2.a

public fun kotlin.jvm.internal.y0_2.x(): bt.a_2 = w0_2.a

public fun kotlin.jvm.internal.a1_2.y(): bt.a_2 = x0_2.a

/**
 * Last overload in the set; like the others, it returns an object property without using its
 * receiver.
 */
public fun uq.x_2.a_2.z(): bt.a_2 = z0_2.a
