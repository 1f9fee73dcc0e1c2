/*
 * Slides the instruction image right from x -1080, holds it about three seconds after it passes x
 * 0, then moves it on until it passes 1080 and clears status.
 */
package com.jalvetia.pufferio.game;

public class Instruction {
    public float velocity , location , waitTime , animationTime;
    public boolean status ;
    public Instruction(){
        velocity = 0;
        location   = -1080;
        animationTime  = 0 ;
        status = true ;


    }
    public void updateInstruction(float deltaTime){
       if(location > 0) waitTime += deltaTime ;

       // waitTime stays 0 until the slide passes 0, so motion runs before the hold and again once
       // the hold exceeds 3 seconds.
       if(waitTime == 0 || waitTime > 3) {
           animationTime += deltaTime;
           if(location > 1080) status = false ;
           if(status == true){

               float acceleration = (float)Math.cos(animationTime * 22f / 14f) * 1404f;
               float displacement  =  (velocity * deltaTime)  + 0.5f * acceleration * deltaTime * deltaTime ;
               // The absolute value keeps the slide moving right even when the cosine term makes
               // acceleration negative.
               if(displacement < 0 ) displacement *= -1 ;
               location   += displacement;
               velocity += acceleration*deltaTime;

           }


       }
    }
   
}
