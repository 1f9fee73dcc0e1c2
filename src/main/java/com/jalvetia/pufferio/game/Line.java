/*
 * Holds a segment between two points and derives its slope, intercept, length, angle and direction
 * signs. ifIntersects only handles an other line that is horizontal or vertical, which it detects
 * through lineValueY and lineValueX returning 9999 for lines that are not axis aligned.
 * ifIntersectsOld solves for the crossing of the two infinite lines and checks that it lies within
 * both segments.
 */
package com.jalvetia.pufferio.game;

public class Line 
{
	private Point a, b;
	
	public Line(Point a, Point b)
	{
		this.a =a;
		this.b = b;
	}
	public Line()
	{
		a = new Point();
		b = new Point();
	}
	
	public Point getA()
	{
		return a;
	}
	public Point getB()
	{
		return b;
	}
	


	public boolean isVertical() // Check if the line is vertical
	{
		if (a.getX() == b.getX())
			return true;
		else
			return false;
	}
	
	public double getSlope() // n = y2-y1/x2-x1
	{
		return (b.getY() - a.getY() )/ (b.getX() - a.getX() );
	}

	public double getYIntercept() //b = y - mx;
	{ 
		return a.getY() - getSlope()*a.getX(); 
	}
	
	public boolean ifIntersects(Line l1) {

		// For a horizontal l1, its y must lie between this line's end y values and this line's B x
		// must lie within l1's x span. For example, l1 from (0,100) to (200,100) and this line
		// from (50,80) to (60,120) gives true.
		if(l1.lineValueY()!= 9999 && between(l1.lineValueY(), getA().getY() ,  getB().getY())== true && between(getB().getX(), l1.getA().getX(),l1.getB().getX()) == true )
			return true;

		// For a vertical l1, the same test runs with x and y swapped.
		if(l1.lineValueX()!= 9999 && between(l1.lineValueX(), getA().getX() ,  getB().getX()) && between(getB().getY(), l1.getA().getY(),l1.getB().getY()) == true )
			return true;

		else
			return false ;

	}
	public boolean ifIntersectsOld(Line l1)
	{
		
		Point intersectPoint = new Point(9999,9999);
		
		if(getSlope() != l1.getSlope())
		{
			double xp, yp;
			if(getA().getX() == getB().getX())
			{
				xp =getA().getX();	
			}
			else if(l1.isVertical())
			{
				xp = l1.getA().getX();
			}
			else
			{	
				// Solves m1*x + c1 = m2*x + c2 for x.
				xp = (l1.getYIntercept() - getYIntercept()) / (getSlope() - l1.getSlope());
			}
			// y comes from the line that is not vertical.
			if(isVertical())
				yp = (float)((l1.getSlope()) * xp + (l1.getYIntercept()));
			else
				yp = (float)((getSlope()) * xp + (getYIntercept()));
			if (Double.isNaN(yp)) yp = 0;
			intersectPoint.setX((float)(xp));
			intersectPoint.setY((float)(yp));
			System.out.println("Temp Point" +intersectPoint.getX()+";" +intersectPoint.getY() );
			// The crossing counts only if it lies inside both segments' bounding boxes, which
			// between treats as inclusive.
			if(isWithinlimits(intersectPoint, this))
			{
				if(isWithinlimits(intersectPoint, l1))
				{
					System.out.println("Intersect Point" +intersectPoint.getX()+";" +intersectPoint.getY() );
					return true;
				}
				else return false;
			}
			else return false;
		}
		else 
			return false;
	}
	
	public boolean isWithinlimits(Point p, Line l1)
	{
		float x = p.getX();
		float xa = l1.a.getX();
		float xb = l1.b.getX();
		float y = p.getY();
		float ya = l1.a.getY();
		float yb = l1.b.getY();
		boolean res = false;
		if(between(x, xa, xb)&& between(y, ya, yb))
			res = true;
		else
			res = false;
		
		System.out.println("px : "+x+ " ax : "+xa+ " bx : "+xb+ " res : "+ res);
		return res;
			
	}
	public boolean isWithinlimitsOld(Point p, Line l1)
	{
		float x = p.getX();
		float xa = l1.a.getX();
		float xb = l1.b.getX();
		float y = p.getY();
		float ya = l1.a.getY();
		float yb = l1.b.getY();
		// strictly inside the bounding box of the line on both axes
		return ((y < yb && y > ya) || (y < ya && y > yb))
				&& ((x < xb && x > xa) || (x > xb && x < xa));
	
	}
	
	





	
	public float getLength()
	{
		
		float xa = a.getX();
		float xb = b.getX();
		float ya = a.getY();
		float yb = b.getY();
		
		return (float)(Math.sqrt(Math.pow((xb-xa),2)+Math.pow((yb-ya),2)));
	}
	
	public float getXLength()
	{
		return a.getX() - b.getX();
		
		
	}

	public float getYLength()
	{
		return a.getY() - b.getY();
	
	}

	
	
	public float getAngle()
	{
		float ret;
		// A NaN slope maps to PI/2 and negative angles are flipped, so the result is always 0 to
		// PI/2.
		if (Double.isNaN(getSlope()))
			ret = (float)(Math.PI/2);
		else 
			ret = (float)Math.atan(getSlope());
		if (ret < 0)
			ret *= -1;
		return ret;
	}
	
	public int getdirectionX()
	{
		int ret;
		ret = (b.getX() - a.getX() > 0 )? 1:0;
		ret = (b.getX() - a.getX()< 0 )? -1:ret;
	   return ret;	
	}
	public int getdirectionY()
	{
		int ret;
		ret = (b.getY() - a.getY()> 0 )? 1:0;
		ret = (b.getY() - a.getY() < 0 )? -1:ret;
		return ret;	
	}
	
    public float lineValue()
    {
    	// Returns the x of a vertical line, the y of a horizontal line or a single point, and 9999
    	// otherwise.
    	float value = (a.getX() == b.getX())? a.getX():9999;
    	value = (a.getY() == b.getY())? a.getY():value;	
       return value; 	
    }
    public float lineValueX()
    {
	   return (a.getX() == b.getX())? a.getX():9999;	
    }
    public float lineValueY()
    {
	   return (a.getY() == b.getY())? a.getY():9999;	
    }
	/**
	 * Inclusive and order-free, so between(5, 10, 0) is true.
	 */
	private boolean between(float i, float minValue, float maxValue) {
	    return ((i >= minValue && i <= maxValue) || (i >= maxValue && i <= minValue));
	}
	
	
}
