/*
 * Custom view that draws a caller-supplied list of particles in list order, letting each particle
 * paint itself onto the canvas.
 */
package com.belrevel.common.likeAnimation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.belrevel.surelive.Particle;

import java.util.ArrayList;

public class ParticleField extends View {

	private ArrayList<Particle> particles;


	public ParticleField(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
	}

	public ParticleField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ParticleField(Context context) {
		super(context);
	}

	public void setParticles(ArrayList<Particle> particles) {
		this.particles = particles;
	}
	
	public ArrayList<Particle> getParticles() {
		return particles;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// setParticles must be called before the first draw, because synchronizing on a null list
		// throws. Code that changes the list from another thread should lock the same list object.
		synchronized (particles) {
			for (int i = 0; i < particles.size(); i++) {
				particles.get(i).draw(canvas);
			}
		}
	}

 }
