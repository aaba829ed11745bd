package api;

import kotlin.jvm.functions.Function2;

import n0.l_2$a_2$a;
import n0.l_2;
import n0.m1_2;
import n0.p0_2;
import n0.p3_2;
import n0.s3_2;

import c0.g_2;
import c0.j_2;
import c0.r_2;

import d1.a_2;

import g1.e1_2;

import i1.c_2;
import i1.f_2;

/**
 * One shared factory. Each call builds a separate indication for its interaction source from three
 * boolean states.
 */
public final class DefaultIndicationFactory implements IndicationFactory {

   /**
    * Draws a translucent overlay over the full draw area, chosen by reading the three states at
    * draw time. Nothing extra is drawn when all three are false.
    */
   public static final class PressIndication implements IndicationInstance {

      public final p3_2<Boolean> pressed;
      
      public final p3_2<Boolean> hovered;
      
      public final p3_2<Boolean> focused;
      
      public PressIndication(m1_2 pressed, m1_2 hovered, m1_2 focused) {
         this.pressed = pressed;
         this.hovered = hovered;
         this.focused = focused;
      }
      
      @Override
      public final void drawIndication(c_2 drawScope) {
         drawScope.g1();
         // A stronger overlay while pressed, a lighter one while hovered or focused.
         if (this.pressed.getValue()) {
            // Pressed is checked first, so an item that is both pressed and hovered gets only the
            // 0.3 overlay.
            f_2.M0(drawScope, e1_2.b(e1_2.b, 0.3F), 0L, drawScope.d(), 122);
         } else if (this.hovered.getValue() || this.focused.getValue()) {
            f_2.M0(drawScope, e1_2.b(e1_2.b, 0.1F), 0L, drawScope.d(), 122);
         }
      }
   }

   public static final DefaultIndicationFactory INSTANCE = new DefaultIndicationFactory();

   @Override
   public final IndicationInstance createIndication(c0.l_2 interactionSource, l_2 composer) {
      composer.t(1683566979);

      // Remembered pressed state, updated by an effect keyed on the interaction source.
      composer.t(-1692965168);
      composer.t(-492369756);
      Object remembered = composer.u();
      l_2$a_2$a empty = l_2.a_2.a;
      s3_2 policy = s3_2.a;
      // The state is created only when the slot holds the empty marker. Later calls get the same
      // object back.
      if (remembered == empty) {
         remembered = a_2.p(Boolean.FALSE, policy);
         composer.o(remembered);
      }

      composer.D();
      m1_2 isPressed = (m1_2) remembered;
      composer.t(1523189838);
      // A non-short-circuit | passes both values to E. The effect is rebuilt when either reports a
      // change.
      boolean changed = composer.E(interactionSource) | composer.E(isPressed);
      Object effect = composer.u();
      if (changed || effect == empty) {
         effect = new r_2(interactionSource, isPressed, null);
         composer.o(effect);
      }

      Function2 pressEffect = (Function2) effect;
      composer.D();
      p0_2.c(interactionSource, pressEffect, composer);
      composer.D();

      // Remembered hovered state, updated the same way.
      composer.t(1206586544);
      composer.t(-492369756);
      remembered = composer.u();
      if (remembered == empty) {
         remembered = a_2.p(Boolean.FALSE, policy);
         composer.o(remembered);
      }

      composer.D();
      m1_2 isHovered = (m1_2) remembered;
      composer.t(1930394772);
      // Same rebuild rule as the pressed effect, keyed on the source and the hovered state.
      changed = composer.E(interactionSource) | composer.E(isHovered);
      effect = composer.u();
      if (changed || effect == empty) {
         effect = new j_2(interactionSource, isHovered, null);
         composer.o(effect);
      }

      Function2 hoverEffect = (Function2) effect;
      composer.D();
      p0_2.c(interactionSource, hoverEffect, composer);
      composer.D();
      // Focused state comes from g_2.a rather than being built here like the other two.
      m1_2 isFocused = g_2.a(interactionSource, composer, 0);

      composer.t(1157296644);
      boolean sourceChanged = composer.E(interactionSource);
      Object instance = composer.u();
      // Rebuilt only when interactionSource changes. The state objects are reused across calls, so
      // the instance keeps reading their current values.
      if (sourceChanged || instance == empty) {
         instance = new PressIndication(isPressed, isHovered, isFocused);
         composer.o(instance);
      }

      composer.D();
      PressIndication indication = (PressIndication) instance;
      composer.D();
      return indication;
   }
}
